/*
 * Shows a form for a country code, a phone number and a message, and on a button tap hands them to
 * a messaging app as a view intent. onCreateView binds the four views and the tap listener. The
 * listener calls send and then clears both fields. send needs the number field to be non-empty;
 * otherwise it only shows a toast.
 */
package com.example.status_saver.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cv.status.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hbb20.CountryCodePicker;

public class ChatFragment extends Fragment {
    CountryCodePicker cpp;
    TextView msg;
    EditText number;
    FloatingActionButton sendmsg;

    public ChatFragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_chat, container, false);
        number = (EditText) view.findViewById(R.id.number);
        msg = (TextView) view.findViewById(R.id.largeTextField);
        sendmsg = (FloatingActionButton) view.findViewById(R.id.sendMesaage);
        cpp = (CountryCodePicker) view.findViewById(R.id.cpp);

        // The fields are cleared after send returns, so they empty whether or not an intent was
        // started, including after the empty-number toast.
        sendmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
                msg.setText("");
                number.setText("");
            }
        });
        return view;
    }

    private void send() {
        String phoneNumber1=number.getText().toString();
        String message=msg.getText().toString();
        // Links the picker to the number field so getFullNumber joins the selected country code
        // with the typed digits; this runs on every send, after the raw text was already read.
        cpp.registerCarrierNumberEditText(number);
        String phoneNumber=cpp.getFullNumber();


        // The check is on the typed text, not on the full number from the picker.
        if (phoneNumber1.isEmpty()) {

            Toast.makeText(getContext(),"Please Enter Mobile number",Toast.LENGTH_SHORT).show();
        } else {
            // Uri.encode escapes the message so spaces or an & in it cannot break the query; the
            // number goes in unencoded.
            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + Uri.encode(message));
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);

            // Limiting the intent to one package makes the link open in that app rather than in
            // whatever handles the URL.
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);

        }
    }
}
