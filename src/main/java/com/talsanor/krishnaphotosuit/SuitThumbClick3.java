/*
 * Selector fixed to index 2, the third suit.
 */
package com.talsanor.krishnaphotosuit;

class SuitThumbClick3 extends SuitSelector {
    SuitThumbClick3(Activity_Adjust_Face out) {
        super(out, 2);
    }
}
