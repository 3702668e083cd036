/*
 * Screen for binding a phone number. The user enters a number, taps the countdown text to request
 * a code, then submits a four-character code. The bind type chooses the code types passed to the
 * view model and the agreement text. Helper observers watch the view model's LiveData fields. The
 * send-code countdown survives between visits: onDestroy and onSaveInstanceState store waitSeconds
 * in preferences, onCreate reloads it, and the timer is restarted after a pause.
 */
package com.velnodor.app.login.ui.activity;

import app.databinding.BindTelephoneBinding;

import app.util.PrefsUtils;
import app.util.ToastUtils;

import bindphone.BindPhoneLoadingObserver;
import bindphone.BindPhoneResultObserver;
import bindphone.BindPhoneSentObserver;
import bindphone.CaptchaVerifyCallback;
import bindphone.ConfirmPhoneClickListener;
import bindphone.DismissDialogListener;
import bindphone.SendCodeCountdown;

import inject.ActivityInjector;

import annotation.Extra;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.tencent.captchasdk.TCaptchaDialog;
import com.velnodor.app.R;
import com.velnodor.app.login.viewModel.BindTelephoneViewModel;
import com.velnodor.base.activity.BaseBindingActivity;

import java.util.regex.Pattern;

public class BindTelephoneActivity extends BaseBindingActivity<BindTelephoneBinding, BindTelephoneViewModel>
        implements View.OnClickListener, TextWatcher {

    /**
     * Matches a 1 followed by exactly ten characters, each a digit or an asterisk, for 11
     * characters in all; a 10-character input fails.
     */
    public static final Pattern PHONE_PATTERN = Pattern.compile("^1[\\d\\*]{10}$");

    public final int stepThreeWait = 5;
    /**
     * Compared against waitSeconds: a value of 0, or exactly this number, is treated as no
     * countdown to resume.
     */
    public final int countdownDuration = 60000;
    /**
     * Saved under waitCodeKey in onDestroy and onSaveInstanceState, and read back in onCreate when
     * the stored value is nonzero.
     */
    public int waitSeconds = 60000;
    public final int stepOneWait = 3;
    public final int stepTwoWait = 5;
    public final int stepFourWait = 7;
    /**
     * Length handed to SendCodeCountdown; it is set to waitSeconds times 1000 before each restart.
     */
    public int countdownMs = 60000;
    public final String waitCodeKey = "waitCodeCd";
    public int currentBindType = 0;

    @Extra("bindType")
    public int bindType = 0;

    public AlertDialog alertDialog;
    public CountDownTimer countDownTimer;
    /**
     * Set when onPause cancels a running countdown; onResume restarts the timer only when this is
     * true.
     */
    public boolean countdownPaused = false;
    public TCaptchaDialog captchaDialog;
    public String captchaTicket;
    public String captchaRandStr;


    public void readBindType() {
        if (getIntent() != null) {

            // A nonzero bindType field wins over the intent extra. Types other than 1 and 2 leave
            // the view model's code types and the agreement text unchanged.
            if (bindType != 0) {
                currentBindType = bindType;
            } else {
                currentBindType = getIntent().getIntExtra("bindType", 0);
            }
            switch (currentBindType) {
                case 1:
                    getViewModel().setCodeTypes(5, 3);
                    getBinding().agreementText.setText(getString(R.string.code_bind_warning2));
                    break;
                case 2:
                    getViewModel().setCodeTypes(7, 5);
                    getBinding().agreementText.setText(getString(R.string.code_phone_bind_warning1));
                    break;
            }
        }

    }


    public void createAlertDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        dialogBuilder.setMessage(getString(R.string.fetch_code_to_fast))
                .setTitle("提示")
                .setPositiveButton("确定", new ConfirmPhoneClickListener(this))
                .setNegativeButton("取消", new DismissDialogListener(this));
        alertDialog = dialogBuilder.create();
    }


    public void createCountdownTimer() {
        // Ticks every 1000 ms over countdownMs. A CountDownTimer's length is fixed at
        // construction, so a new timer is built for each restart.
        countDownTimer = new SendCodeCountdown(this, countdownMs, 1000);
    }


    public void focusPhoneInput() {
        getBinding().phoneInput.requestFocus();
        // Keeps the soft keyboard shown for the focused phone field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public boolean isValidPhone(String input) {
        return PHONE_PATTERN.matcher(input).matches();
    }

    public void showCaptcha(Context context) {
        captchaDialog = new TCaptchaDialog(context,
                "YOUR_CAPTCHA_APP_ID",
                new CaptchaVerifyCallback(this),
                null);
    }

    /**
     * Puts the type under the same bindType extra that readBindType falls back to.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BindTelephoneActivity.class);
        intent.putExtra("bindType", type);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_phone_button:
                getBinding().phoneInput.setText("");
                break;
            case R.id.countdown_text:
                // A code is requested only for input matching PHONE_PATTERN; any other input shows
                // a toast instead.
                if (isValidPhone(getBinding().phoneInput.getText().toString())) {
                    getViewModel().requestCodeForPhone(getBinding().phoneInput.getText().toString());
                } else {
                    ToastUtils.showToast(getApplicationContext(), getString(R.string.phone_number_other));
                }
                break;
            case R.id.send_code_button:
                // Sends the phone and code text as typed; this button is clickable only once the
                // code has four characters.
                getViewModel().bindPhone(getBinding().phoneInput.getText().toString(), getBinding().codeInput.getText().toString());
                break;
            case R.id.back_button:
                finish();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before readBindType, which reads the bindType field.
        ActivityInjector.inject(this);
        readBindType();
        if (PrefsUtils.get(waitCodeKey, 0) != 0) {
            waitSeconds = PrefsUtils.get(waitCodeKey, 0);
        }
        getBinding().backButton.setOnClickListener(this);
        getBinding().countdownText.setOnClickListener(this);
        getBinding().clearPhoneButton.setOnClickListener(this);
        getBinding().sendCodeButton.setOnClickListener(this);
        // Submission stays disabled until onTextChanged sees a four-character code.
        getBinding().sendCodeButton.setClickable(false);
        getBinding().codeInput.addTextChangedListener(this);
        createAlertDialog();
        focusPhoneInput();
        getViewModel().sendCodeEnabled.observe(this, new BindPhoneSentObserver(this));
        getViewModel().countdown.observe(this, new BindPhoneResultObserver(this));
        getViewModel().verifyResult.observe(this, new BindPhoneLoadingObserver(this));
        // Resume a countdown left over from an earlier visit
        if (waitSeconds != 0 && waitSeconds != countdownDuration) {
            // waitSeconds holds seconds, so a stored 42 gives a 42000 ms timer.
            countdownMs = waitSeconds * 1000;
            createCountdownTimer();
            getBinding().countdownText.setVisibility(View.GONE);
            getBinding().submitButton.setVisibility(View.VISIBLE);
            countDownTimer.start();
        }


    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Exactly four characters enable the button at full opacity. Any other length disables it
        // at 0.45 alpha and hides the phone hint.
        if (s.length() == 4) {
            getBinding().sendCodeButton.setClickable(true);
            getBinding().sendCodeButton.setAlpha(1.0f);
        } else {
            getBinding().sendCodeButton.setClickable(false);
            getBinding().sendCodeButton.setAlpha(0.45f);
            getBinding().phoneHintText.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public void onDestroy() {
        PrefsUtils.put(waitCodeKey, Integer.valueOf(waitSeconds));
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        PrefsUtils.put(waitCodeKey, Integer.valueOf(waitSeconds));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        // Only a countdown in progress, judged by waitSeconds, is cancelled and marked for
        // restart.
        if (waitSeconds != 0 && waitSeconds != countdownDuration) {
            countdownPaused = true;
            countDownTimer.cancel();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (waitSeconds != 0 && waitSeconds != countdownDuration && countdownPaused) {
            countdownMs = waitSeconds * 1000;
            createCountdownTimer();
            countDownTimer.start();
        }
        super.onResume();
    }

}
