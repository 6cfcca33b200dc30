package com.example.myapplication.modal.allmedia.tiktok

/**
 * No field of this object is read, so none is mapped.
 */
class Format
