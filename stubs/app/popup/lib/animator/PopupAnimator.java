// Stand-in for the popup library's (XPopup) show/dismiss animator type, under the name the cart's sku popup gives it.
package app.popup.lib.animator;

/** Animates a popup's content in and out; the sku popups use none and show and hide at once. */
public abstract class PopupAnimator {
}
