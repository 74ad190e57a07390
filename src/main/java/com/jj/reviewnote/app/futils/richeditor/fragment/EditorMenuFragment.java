/*
 * Every button id that maps to a plain formatting command is kept in actionTypes. Clicks are
 * routed by id in onClickAction, either to a direct listener call or to a form fragment. A form
 * opened through open() replaces this fragment in its container and pops back when done. Its
 * result returns through an anonymous listener, which updates this instance's fields or inserts
 * HTML. When the menu's view is recreated after that pop, onCreateView shows the updated font
 * labels.
 */
package com.jj.reviewnote.app.futils.richeditor.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.even.mricheditor.ActionType;
import com.jj.reviewnote.app.futils.richeditor.widget.ColorPaletteView;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The rich editor's full menu: font, size and line height, text and highlight colour, the
 * formatting actions, and inserting a picture, link, table or line. What the user picks goes to
 * the OnActionPerformListener; font settings, links, pictures and tables are asked for in a
 * fragment opened over this one. The editor's current styles come back through
 * updateActionStates, which marks the matching buttons.
 */
public class EditorMenuFragment extends Fragment {

    public interface OnActionPerformListener {
        void onActionPerform(ActionType type);

        /**
         * HTML to insert where the cursor is.
         */
        void onInsertHtml(String html);

        /**
         * The text colour, or the highlight colour when highlight is true ("#RRGGBB").
         */
        void onColor(boolean highlight, String color);

        void onFontName(String name);

        void onFontSize(int size);

        void onLineHeight(double lineHeight);
    }

    /**
     * The three option lists are passed to FontSettingFragment as they are. A default below is
     * highlighted only when it exactly matches a list entry; for example, "16" and "1.2" are both
     * present.
     */
    private static final ArrayList<String> FONT_NAMES = new ArrayList<>(Arrays.asList(
            "sans-serif", "serif", "monospace", "Arial", "Times New Roman", "Courier New"));
    private static final ArrayList<String> FONT_SIZES = new ArrayList<>(Arrays.asList(
            "12", "14", "16", "18", "20", "24", "28", "32"));
    private static final ArrayList<String> LINE_HEIGHTS = new ArrayList<>(Arrays.asList(
            "1.0", "1.2", "1.5", "1.8", "2.0", "2.5"));

    @BindView(R.id.tv_font_size)
    TextView tvFontSize;
    @BindView(R.id.tv_font_name)
    TextView tvFontName;
    @BindView(R.id.tv_font_spacing)
    TextView tvFontSpacing;
    @BindView(R.id.cpv_font_text_color)
    ColorPaletteView cpvFontTextColor;
    @BindView(R.id.cpv_highlight_color)
    ColorPaletteView cpvHighlightColor;

    private OnActionPerformListener onActionPerformListener;
    /**
     * Filled in onCreateView. It maps each formatting button's view id to the ActionType that
     * button sends, and both click routing and updateActionStates read it.
     */
    private final Map<Integer, ActionType> actionTypes = new HashMap<>();
    /**
     * These fields hold the last chosen values. They are shown in the three labels and passed to
     * FontSettingFragment as the value to highlight, and they live only on this instance.
     */
    private String fontName = FONT_NAMES.get(0);
    private String fontSize = "16";
    private String lineHeight = "1.2";

    public void setActionClickListener(OnActionPerformListener onActionPerformListener) {
        this.onActionPerformListener = onActionPerformListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_editor_menu, container, false);
        ButterKnife.bind(this, view);
        // This must run before any click or state update, since both look ids up in the map. On a
        // recreated view, putting the same ids again only overwrites the existing entries.
        initActionTypes();
        // The labels are set from the fields at view creation, so a value picked in
        // FontSettingFragment appears once this view is recreated after the pop back.
        tvFontName.setText(fontName);
        tvFontSize.setText(fontSize);
        tvFontSpacing.setText(lineHeight);
        // Colours are forwarded as the palette reports them, with false for the text colour and
        // true for the highlight colour.
        cpvFontTextColor.setOnColorChangeListener(new ColorPaletteView.OnColorChangeListener() {
            @Override
            public void onColorChange(String color) {
                if (onActionPerformListener != null) {
                    onActionPerformListener.onColor(false, color);
                }
            }
        });
        cpvHighlightColor.setOnColorChangeListener(new ColorPaletteView.OnColorChangeListener() {
            @Override
            public void onColorChange(String color) {
                if (onActionPerformListener != null) {
                    onActionPerformListener.onColor(true, color);
                }
            }
        });
        return view;
    }

    private void initActionTypes() {
        actionTypes.put(R.id.iv_action_bold, ActionType.BOLD);
        actionTypes.put(R.id.iv_action_italic, ActionType.ITALIC);
        actionTypes.put(R.id.iv_action_underline, ActionType.UNDERLINE);
        actionTypes.put(R.id.iv_action_strikethrough, ActionType.STRIKETHROUGH);
        actionTypes.put(R.id.iv_action_justify_left, ActionType.JUSTIFY_LEFT);
        actionTypes.put(R.id.iv_action_justify_center, ActionType.JUSTIFY_CENTER);
        actionTypes.put(R.id.iv_action_justify_right, ActionType.JUSTIFY_RIGHT);
        actionTypes.put(R.id.iv_action_justify_full, ActionType.JUSTIFY_FULL);
        actionTypes.put(R.id.iv_action_subscript, ActionType.SUBSCRIPT);
        actionTypes.put(R.id.iv_action_superscript, ActionType.SUPERSCRIPT);
        actionTypes.put(R.id.iv_action_insert_numbers, ActionType.ORDERED);
        actionTypes.put(R.id.iv_action_insert_bullets, ActionType.UNORDERED);
        actionTypes.put(R.id.iv_action_indent, ActionType.INDENT);
        actionTypes.put(R.id.iv_action_outdent, ActionType.OUTDENT);
        actionTypes.put(R.id.iv_action_code_view, ActionType.CODE_VIEW);
        actionTypes.put(R.id.iv_action_code_block, ActionType.BLOCK_CODE);
        actionTypes.put(R.id.iv_action_line, ActionType.LINE);
        actionTypes.put(R.id.ll_normal, ActionType.NORMAL);
        actionTypes.put(R.id.ll_h1, ActionType.H1);
        actionTypes.put(R.id.ll_h2, ActionType.H2);
        actionTypes.put(R.id.ll_h3, ActionType.H3);
        actionTypes.put(R.id.ll_h4, ActionType.H4);
        actionTypes.put(R.id.ll_h5, ActionType.H5);
        actionTypes.put(R.id.ll_h6, ActionType.H6);
    }

    /**
     * Marks the button of type as on or off, value being the editor's "true" or "false".
     */
    public void updateActionStates(ActionType type, String value) {
        // Nothing happens while the view is not created, for example while a form fragment has
        // replaced the menu.
        View view = getView();
        if (view == null) {
            return;
        }
        // All entries are scanned because the map is keyed by id, not by type. A type with no
        // button here marks nothing. Any value other than "true" (in any letter case) deactivates
        // the button.
        for (Map.Entry<Integer, ActionType> entry : actionTypes.entrySet()) {
            if (entry.getValue() == type) {
                view.findViewById(entry.getKey()).setActivated(Boolean.parseBoolean(value));
            }
        }
    }

    void onClickFontFamily() {
        showFontSetting(FONT_NAMES, fontName, new FontSettingFragment.OnResultListener() {
            @Override
            public void onResult(String value) {
                // The field is updated before the listener call, so the next time the list is
                // opened it highlights this value.
                fontName = value;
                if (onActionPerformListener != null) {
                    onActionPerformListener.onFontName(value);
                }
            }
        });
    }

    void onClickFontSize() {
        showFontSetting(FONT_SIZES, fontSize, new FontSettingFragment.OnResultListener() {
            @Override
            public void onResult(String value) {
                fontSize = value;
                if (onActionPerformListener != null) {
                    // FONT_SIZES holds only whole numbers, so parseInt succeeds for every value
                    // offered in the list.
                    onActionPerformListener.onFontSize(Integer.parseInt(value));
                }
            }
        });
    }

    void onClickLineHeight() {
        showFontSetting(LINE_HEIGHTS, lineHeight, new FontSettingFragment.OnResultListener() {
            @Override
            public void onResult(String value) {
                lineHeight = value;
                if (onActionPerformListener != null) {
                    // A listed string such as "1.5" becomes the double 1.5.
                    onActionPerformListener.onLineHeight(Double.parseDouble(value));
                }
            }
        });
    }

    void onClickAction(View view) {
        // Without a listener every button here does nothing, including the ones that would open a
        // form, so the form callbacks below can call the listener directly.
        if (onActionPerformListener == null) {
            return;
        }
        int id = view.getId();
        // Mapped buttons are checked first, and the remaining buttons are matched by id below. An
        // id found in neither place is ignored.
        if (actionTypes.containsKey(id)) {
            onActionPerformListener.onActionPerform(actionTypes.get(id));
        } else if (id == R.id.iv_action_blockquote) {
            onActionPerformListener.onInsertHtml("<blockquote><br></blockquote>");
        } else if (id == R.id.iv_action_insert_link || id == R.id.iv_action_insert_image) {
            // Links and pictures share one form; this captured flag decides which HTML is built
            // when the form returns.
            final boolean isImage = id == R.id.iv_action_insert_image;
            EditHyperlinkFragment fragment = new EditHyperlinkFragment();
            fragment.setOnHyperlinkListener(new EditHyperlinkFragment.OnHyperlinkListener() {
                @Override
                public void onHyperlinkOK(String address, String displayText) {
                    // An empty display text falls back to the address. For example, a picture with
                    // address "a.png" and no text gets alt "a.png", and a link to "x" with no text
                    // reads "x".
                    String text = displayText.length() == 0 ? address : displayText;
                    // The address and the text both pass through escape, so a quote or angle
                    // bracket typed into the form cannot end the attribute or the tag early.
                    onActionPerformListener.onInsertHtml(isImage
                            ? "<img src=\"" + escape(address) + "\" alt=\"" + escape(text) + "\" style=\"max-width:100%\">"
                            : "<a href=\"" + escape(address) + "\">" + escape(text) + "</a>");
                }
            });
            open(fragment);
        } else if (id == R.id.iv_action_table) {
            EditTableFragment fragment = new EditTableFragment();
            fragment.setOnTableListener(new EditTableFragment.OnTableListener() {
                @Override
                public void onTableOK(int rows, int cols) {
                    onActionPerformListener.onInsertHtml(getTableHtml(rows, cols));
                }
            });
            open(fragment);
        }
    }

    /**
     * The list and the current value travel as fragment arguments, while the result listener is
     * set on the instance.
     */
    private void showFontSetting(ArrayList<String> values, String current, FontSettingFragment.OnResultListener listener) {
        FontSettingFragment fragment = FontSettingFragment.newInstance(values, current);
        fragment.setOnResultListener(listener);
        open(fragment);
    }

    /**
     * Opens fragment in this menu's place; its back button brings the menu back.
     */
    private void open(Fragment fragment) {
        // Replaces whatever the container holding this menu shows; the back stack entry lets the
        // opened fragment's popBackStack restore the menu.
        getFragmentManager().beginTransaction().replace(getId(), fragment).addToBackStack(null).commit();
    }

    /**
     * Builds a grid of rows by cols empty cells, each holding a <br>, followed by a <br> after the
     * table. For example, 2 by 3 gives two <tr> rows with three <td> cells each.
     */
    private static String getTableHtml(int rows, int cols) {
        StringBuilder builder = new StringBuilder("<table border=\"1\" style=\"border-collapse:collapse;width:100%\">");
        for (int i = 0; i < rows; i++) {
            builder.append("<tr>");
            for (int j = 0; j < cols; j++) {
                builder.append("<td><br></td>");
            }
            builder.append("</tr>");
        }
        return builder.append("</table><br>").toString();
    }

    private static String escape(String text) {
        // The & is replaced first, so the entities added by the later replacements are not escaped
        // again. For example, a<"b" becomes a&lt;&quot;b&quot;.
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
