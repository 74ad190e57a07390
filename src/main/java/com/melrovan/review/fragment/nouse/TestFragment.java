package com.melrovan.review.fragment.nouse;

import android.support.v4.app.Fragment;

/**
 * Empty page placeholder; the note message bottom sheet lists it but draws its pages itself.
 */
public class TestFragment extends Fragment {
}
