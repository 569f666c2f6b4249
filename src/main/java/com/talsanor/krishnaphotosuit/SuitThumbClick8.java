/*
 * Selector fixed to index 7, the eighth suit.
 */
package com.talsanor.krishnaphotosuit;

class SuitThumbClick8 extends SuitSelector {
    SuitThumbClick8(Activity_Adjust_Face out) {
        super(out, 7);
    }
}
