/*
 * Selector fixed to index 9, the tenth suit.
 */
package com.talsanor.krishnaphotosuit;

class SuitThumbClick10 extends SuitSelector {
    SuitThumbClick10(Activity_Adjust_Face out) {
        super(out, 9);
    }
}
