/*
 * Declares an empty class with no fields, methods or constructor parameters at all.
 */
package com.example.myapplication.modal.allmedia.twitter

class UnmentionData
