/*
 * Declares four callbacks: one takes a path string and three take no arguments.
 */
package com.jj.reviewnote.mvp.ui.holder.Utils;

public interface IImageBlockClick {

    void useCustomRemind(String path);

    void showBlockText();

    void closeBlockText();

    void closeBlock();
}
