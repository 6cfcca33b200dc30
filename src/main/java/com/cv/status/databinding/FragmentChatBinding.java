/*
 * Binds the fragment_chat layout: a RelativeLayout root holding seven required children, including
 * a CountryCodePicker, two EditTexts, a Button, a FloatingActionButton and a nested
 * RelativeLayout. inflate builds the view tree and delegates to bind, which checks the ids one
 * after another and only then calls the private constructor. Every public field is therefore
 * non-null once an instance exists. Callers reach the whole tree through getRoot and the
 * individual controls through the fields.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cv.status.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hbb20.CountryCodePicker;

public final class FragmentChatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CountryCodePicker cpp;

    @NonNull
    public final TextView heading;

    @NonNull
    public final EditText largeTextField;

    @NonNull
    public final EditText number;

    @NonNull
    public final Button send;

    @NonNull
    public final FloatingActionButton sendMesaage;

    /**
     * A nested container looked up under the id txt; it is a different object from the root
     * returned by getRoot.
     */
    @NonNull
    public final RelativeLayout txt;

    private FragmentChatBinding(@NonNull RelativeLayout rootView,
            @NonNull CountryCodePicker cpp, @NonNull TextView heading,
            @NonNull EditText largeTextField, @NonNull EditText number, @NonNull Button send,
            @NonNull FloatingActionButton sendMesaage, @NonNull RelativeLayout txt) {
        this.rootView = rootView;
        this.cpp = cpp;
        this.heading = heading;
        this.largeTextField = largeTextField;
        this.number = number;
        this.send = send;
        this.sendMesaage = sendMesaage;
        this.txt = txt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the error path can
        // report exactly which of the seven views was absent. Example: if cpp, heading and
        // largeTextField are found but number is not, the block breaks with id equal to
        // R.id.number and the message names that resource.
        int id;
        missingId: {
            id = R.id.cpp;
            CountryCodePicker cpp = ViewBindings.findChildViewById(rootView, id);
            if (cpp == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.largeTextField;
            EditText largeTextField = ViewBindings.findChildViewById(rootView, id);
            if (largeTextField == null) {
                break missingId;
            }

            id = R.id.number;
            EditText number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.send;
            Button send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.sendMesaage;
            FloatingActionButton sendMesaage = ViewBindings.findChildViewById(rootView, id);
            if (sendMesaage == null) {
                break missingId;
            }

            id = R.id.txt;
            RelativeLayout txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            return new FragmentChatBinding((RelativeLayout) rootView, cpp, heading, largeTextField,
                    number, send, sendMesaage, txt);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
