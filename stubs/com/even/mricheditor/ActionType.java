// Stand-in for MRichEditor's ActionType: the editing actions of the toolbar; each names the
// JavaScript function of the editor page that performs it.
package com.even.mricheditor;

public enum ActionType {
    BLOCK_CODE("blockCode"),
    BOLD("bold"),
    CODE_VIEW("codeView"),
    H1("h1"),
    H2("h2"),
    H3("h3"),
    H4("h4"),
    H5("h5"),
    H6("h6"),
    INDENT("indent"),
    ITALIC("italic"),
    JUSTIFY_CENTER("justifyCenter"),
    JUSTIFY_FULL("justifyFull"),
    JUSTIFY_LEFT("justifyLeft"),
    JUSTIFY_RIGHT("justifyRight"),
    LINE("line"),
    NORMAL("normal"),
    ORDERED("ordered"),
    OUTDENT("outdent"),
    STRIKETHROUGH("strikethrough"),
    SUBSCRIPT("subscript"),
    SUPERSCRIPT("superscript"),
    TABLE_ADD("tableAdd"),
    UNDERLINE("underline"),
    UNORDERED("unordered");

    final String function;

    ActionType(String function) {
        this.function = function;
    }
}
