/*
 * Selector fixed to index 4, the fifth suit.
 */
package com.talsanor.krishnaphotosuit;

class SuitThumbClick5 extends SuitSelector {
    SuitThumbClick5(Activity_Adjust_Face out) {
        super(out, 4);
    }
}
