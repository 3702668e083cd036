/*
 * Inverse half of the seek bar binding: when the bar reports a change, onChange copies its
 * progress into sheet.value of the binding's current sheet.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.velnodor.app.publish.steps.record.SheetSeek;

public class SheetSeekInverseListener implements InverseBindingListener {

public final SheetSeekBindingImpl mBinding;


public SheetSeekInverseListener(SheetSeekBindingImpl binding) {
mBinding = binding;
}

@Override
public void onChange() {
// sheet.value
androidx.databinding.ObservableInt sheetValue = null;
// sheet.value != null
boolean sheetValueJavaLangObjectNull = false;
// sheet != null
boolean sheetJavaLangObjectNull = false;
// seekBar.getProgress()
int seekBarProgress = 0;
// sheet
SheetSeek sheet = mBinding.mSheet;
// sheet.value
sheetValue = (sheet != null) ? (sheet.value) : (null);
// sheet != null
sheetJavaLangObjectNull = (sheet) != (null);


seekBarProgress = mBinding.seekBar.getProgress();
// If the binding has no sheet, or the sheet has no value observable, the progress read above is
// dropped.
if (sheetJavaLangObjectNull) {
    sheetValueJavaLangObjectNull = (sheetValue) != (null);
    if (sheetValueJavaLangObjectNull) {

// sheet.value.set(seekBarProgress)
sheetValue.set(((int) (seekBarProgress)));


    }
}
}
}
