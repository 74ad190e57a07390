// Stand-in for CircularProgressButton's OnAnimationEndListener: told when the button's animation ends.
package br.com.simplepass.loading_button_lib.interfaces;

public interface OnAnimationEndListener {
    void onAnimationEnd();
}
