/*
 * Selector fixed to index 8, the ninth suit.
 */
package com.talsanor.krishnaphotosuit;

class SuitThumbClick9 extends SuitSelector {
    SuitThumbClick9(Activity_Adjust_Face out) {
        super(out, 8);
    }
}
