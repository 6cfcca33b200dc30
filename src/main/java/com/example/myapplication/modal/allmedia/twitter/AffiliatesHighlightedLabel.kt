/*
 * Empty class with no fields and no data modifier, so two instances are equal only when they are
 * the same object.
 */
package com.example.myapplication.modal.allmedia.twitter

class AffiliatesHighlightedLabel(){
}
