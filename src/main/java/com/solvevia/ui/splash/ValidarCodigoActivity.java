/*
 * Code-entry screen. The validate button goes to a listener built with this activity, the close
 * icon finishes the screen, and two methods open external chat links. openvalidacion compares the
 * typed text with three fixed spellings of one code. On a match it stores a "code" flag in the
 * "push" preferences and opens login. On no match it shows one of two toasts, chosen by whether
 * the field was empty.
 */
package com.solvevia.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solvevia.corp.R;
import com.solvevia.ui.login.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;

import validation.ValidateListener;

public class ValidarCodigoActivity extends AppCompatActivity {

    public ImageView closeImage;
    public TextInputLayout textInputLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validar);

        closeImage = findViewById(R.id.close_iv);
        textInputLayout = findViewById(R.id.codigo);
        Button validar=findViewById(R.id.validar);

        validar.setOnClickListener(new ValidateListener(this));

    }

    @Override
    public void onStart() {
        super.onStart();

        // Set in onStart, so the listener is set again each time the screen becomes visible; it
        // only finishes this activity.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }




    public void openmessengercodigo(View view) throws Exception {
        // ACTION_VIEW lets the system choose an app for the link; with none able to handle it,
        // startActivity throws ActivityNotFoundException.
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/sampleapp"));

        startActivity(browser);
    }

    public void opentelegramcodigo(View view) throws Exception {
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/samplechannel"));

        startActivity(browser);
    }

    public  void openvalidacion(View view){
        String input = textInputLayout.getEditText().getText().toString();
        // Only these three exact casings pass; other mixes of case, or added spaces, fail.
        Boolean igual = "Sample20".equals(input);
        Boolean igual2 = "sample20".equals(input);
        Boolean igual3 = "SAMPLE20".equals(input);
        // Non-short-circuit OR on unboxed Booleans; true when any one comparison matched.
        Boolean res = igual | igual2 | igual3;

        if (res){
        // Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences preferences= getSharedPreferences("push",0);
            SharedPreferences.Editor editor=preferences.edit();
            editor.putBoolean("code",true);
            editor.apply();
            editor.commit();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);}
            else if (input.length() == 0) {
                Toast.makeText(this, "Por favor ingresa el código", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, "Código Incorrecto", Toast.LENGTH_SHORT).show();
        }


    }
}
