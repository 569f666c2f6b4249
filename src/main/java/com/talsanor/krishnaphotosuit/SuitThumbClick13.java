/*
 * Selector fixed to index 12, the thirteenth suit.
 */
package com.talsanor.krishnaphotosuit;

class SuitThumbClick13 extends SuitSelector {
    SuitThumbClick13(Activity_Adjust_Face out) {
        super(out, 12);
    }
}
