/*
 * Selector fixed to index 3, the fourth suit.
 */
package com.talsanor.krishnaphotosuit;

class SuitThumbClick4 extends SuitSelector {
    SuitThumbClick4(Activity_Adjust_Face out) {
        super(out, 3);
    }
}
