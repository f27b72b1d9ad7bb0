/*
 * Declares an ImageEngine implementation that adds no members of its own.
 */
package app.ralsara.cart.ui;

import com.zhihu.matisse.engine.ImageEngine;

public class MatisseImageEngine implements ImageEngine {}
