/*
 * Handles a tap on a sheet row. It clears the selected flag at the owner's current selected index,
 * marks the tapped item, refreshes both rows, then calls the owner's onItemClicked. An index that
 * is negative or out of range skips the deselect step. The owner's index is read before
 * onItemClicked runs.
 */
package app.publish.edit;

import android.view.View;

import com.velnodor.app.publish.steps.record.SheetSource;

public class SheetItemClickListener implements View.OnClickListener{
    public final SheetSource sheet;
    public final int position;
    public final SheetDialogFragment.SheetAdapter adapter;

    public SheetItemClickListener(SheetDialogFragment.SheetAdapter adapter, SheetSource sleepSegment, int position) {
        this.adapter = adapter;
        this.sheet = sleepSegment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int selectedIndex = adapter.owner.getSelectedIndex();
        if (selectedIndex >= 0 && selectedIndex < adapter.getItemCount()) {
            adapter.sheets.get(selectedIndex).selected = false;
            adapter.notifyItemChanged(selectedIndex);
        }
        sheet.selected = true;
        adapter.notifyItemChanged(position);
        adapter.owner.onItemClicked(v, sheet, position);
    }
}
