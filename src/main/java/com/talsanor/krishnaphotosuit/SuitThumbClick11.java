/*
 * Selector fixed to index 10, the eleventh suit.
 */
package com.talsanor.krishnaphotosuit;

class SuitThumbClick11 extends SuitSelector {
    SuitThumbClick11(Activity_Adjust_Face out) {
        super(out, 10);
    }
}
