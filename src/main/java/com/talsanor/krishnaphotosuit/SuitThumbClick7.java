/*
 * Selector fixed to index 6, the seventh suit.
 */
package com.talsanor.krishnaphotosuit;

class SuitThumbClick7 extends SuitSelector {
    SuitThumbClick7(Activity_Adjust_Face out) {
        super(out, 6);
    }
}
