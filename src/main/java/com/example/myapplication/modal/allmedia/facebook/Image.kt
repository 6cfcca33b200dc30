package com.example.myapplication.modal.allmedia.facebook

/**
 * No field of this object is read, so none is mapped.
 */
class Image
