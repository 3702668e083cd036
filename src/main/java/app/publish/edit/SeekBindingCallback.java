/*
 * Binding callback that runs on each change of the SheetSeek's observable value and passes the new
 * level to its beauty option, applied through the panel's RecordSetup controller.
 */
package app.publish.edit;

import androidx.databinding.Observable;

import com.velnodor.app.publish.steps.record.SheetSeek;

public class SeekBindingCallback extends Observable.OnPropertyChangedCallback {
    public final BeautyPanel panel;
    public final BeautyOption option;
    public final SheetSeek seekBar;

    public SeekBindingCallback(BeautyPanel panel, BeautyOption option, SheetSeek seekBar) {
        this.panel = panel;
        this.option = option;
        this.seekBar = seekBar;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        int level = seekBar.value.get();
        option.setLevel(BeautyPanel.controllerOf(panel), level);
    }
}
