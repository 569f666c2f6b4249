/*
 * Selector fixed to index 1, the second suit.
 */
package com.talsanor.krishnaphotosuit;

class SuitThumbClick2 extends SuitSelector {
    SuitThumbClick2(Activity_Adjust_Face out) {
        super(out, 1);
    }
}
