package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for EaseUI's EaseContactListFragment: lists the contacts it is given (nickname, else
 * user name) and reports a tapped one. It draws no title bar.
 */
public class EaseContactListFragment extends Fragment {

    public interface EaseContactListItemClickListener {
        void onListItemClicked(EaseUser user);
    }

    private final List<EaseUser> contacts = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EaseContactListItemClickListener listItemClickListener;

    /** This stand-in has no title bar to hide. */
    public void hideTitleBar() {
    }

    /**
     * Contacts are listed in the map's own iteration order, with none of the sorting by initial
     * letter that EaseUI applies.
     */
    public void setContactsMap(Map<String, EaseUser> contactsMap) {
        contacts.clear();
        contacts.addAll(contactsMap.values());
        if (adapter != null) {
            fill();
        }
    }

    public void setContactListItemClickListener(EaseContactListItemClickListener listener) {
        listItemClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        fill();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listItemClickListener != null) {
                    listItemClickListener.onListItemClicked(contacts.get(position));
                }
            }
        });
        return listView;
    }

    private void fill() {
        adapter.clear();
        for (EaseUser user : contacts) {
            adapter.add(user.getNick() != null ? user.getNick() : user.getUsername());
        }
    }
}
