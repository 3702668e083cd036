/*
 * Edits one profile text field from the launching intent: the nickname when editType is 0, the
 * signature when it is 1. applyEditType sets the length cap, the count threshold, the title and
 * the line limits. afterTextChanged then keeps the count current and shows it only near the cap.
 * Saving posts the type and text on the "edit_profile" bus key and starts the matching UserService
 * update, passed through ValueHolder to ProfileFieldUpdateSubscriber.
 */
package com.velnodor.app.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.di.ServiceContainer;
import app.rx.ValueHolder;
import api.UserService;
import app.user.callback.ProfileFieldUpdateSubscriber;
import app.util.ScreenUtils;
import com.velnodor.app.R;
import com.velnodor.base.activity.BaseActivity;
import com.velnodor.base.livedatabus.LiveDataBus;

/**
 * 编辑个人信息
 */
public class EditProfileActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    public EditText editText;
    public View saveButton;

    /**
     * The defaults match nickname mode and are overwritten by applyEditType. The count stays
     * hidden while the length is below hintThreshold.
     */
    public int maxLength = 10;
    public int hintThreshold = 7;

    /**
     * Points at nameCountView or signCountView depending on the mode. It stays null for any other
     * editType, which turns off count updates.
     */
    public TextView countView;
    public TextView nameCountView;
    public TextView signCountView;

    public TextView titleView;
    public ImageView backButton;


    /**
     * The payload posted on the bus and passed to requestUpdate; type uses the same 0 and 1 codes
     * as editType.
     */
    public static class EditProfileParams {

        public int type;

        public String content;

    }

    public int editType;

    public String content;

    /**
     * For an editType other than 0 or 1, the limits 10 and 7 stay in place, the title and line
     * limits are left as they are, and no count view is chosen.
     */
    public final void applyEditType(int editType) {
        if (editType == 0) {
            maxLength = 10;
            hintThreshold = 7;
            titleView.setText("修改昵称");
            editText.setMaxLines(1);
            countView = nameCountView;
        } else if (editType == 1) {
            maxLength = 50;
            hintThreshold = 40;
            titleView.setText("设置个性签名");
            editText.setMaxLines(5);
            editText.setHeight(ScreenUtils.dipToPx(130.0F));
            countView = signCountView;
        }

        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // The count text is written first, then hidden when the length is below the threshold.
        // Example: a 5-character nickname gets 5/10, hidden because 5 < 7.
        if (countView != null) {
            countView.setVisibility(View.VISIBLE);
            countView.setText(editText.getText().length() + "/" + maxLength);
            countView.setVisibility(editText.getText().length() < hintThreshold ? View.GONE : View.VISIBLE);

        }

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        if (countView != null) {
            countView.setText(s.length() + "/" + maxLength);
            // Example: a 40-character signature shows 40/50, since 40 is not below the threshold
            // of 40.
            countView.setVisibility(editText.getText().length() < hintThreshold ? View.GONE : View.VISIBLE);
        }

        // The length filter stops input at maxLength, so this toast appears on every change that
        // leaves the text at the cap. Example: typing the 10th nickname character shows it.
        if (s.length() >= maxLength) {
            Toast.makeText(this, "可输入" + maxLength + "字,超过字数限制", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The bus value is posted before the server request starts, so listeners get the new text
     * whatever the request's outcome.
     */
    public final void submitEdit() {
        EditProfileParams params = new EditProfileParams();
        params.type = editType;
        params.content = editText.getText().toString();
        LiveDataBus.get().with("edit_profile").setValue(params);
        requestUpdate(params);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131296541:
                onBackPressed();
                break;

            case 2131296931:
                submitEdit();

                // The screen closes right after the request is started; the request runs on.
                onBackPressed();
                break;

            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_profile_activity);

        saveButton = findViewById(2131296931);
        editText = findViewById(2131296465);


        nameCountView = findViewById(2131296957);
        signCountView = findViewById(2131296979);
        titleView = findViewById(2131296932);
        backButton = findViewById(2131296541);

        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Falls back to 0, the nickname mode, when the extra is absent.
        editType = getIntent().getIntExtra("editType", 0);

        content = getIntent().getStringExtra("content");

        // The text is set before the watcher is attached, so this does not trigger
        // afterTextChanged; applyEditType computes the first count instead.
        editText.setText(content);

        editText.addTextChangedListener(this);

        applyEditType(editType);

    }


    /**
     * Any type other than 0 is sent as a signature update.
     */
    public final void requestUpdate(EditProfileParams params) {
        (params.type == 0
                ? ServiceContainer.get(UserService.class).modifyNickname(params.content)
                : ServiceContainer.get(UserService.class).modifySignature(params.content))
                .compose(new ValueHolder<>())
                .subscribe(new ProfileFieldUpdateSubscriber(this, params));
    }
}
