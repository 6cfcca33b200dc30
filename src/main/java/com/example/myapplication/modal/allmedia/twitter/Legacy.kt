package com.example.myapplication.modal.allmedia.twitter

/**
 * No field of this object is read, so none is mapped.
 */
class Legacy
