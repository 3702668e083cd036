/*
 * Base bottom sheet with a horizontal list of SheetSource items and confirm/cancel controls.
 * Subclasses supply the items and selected index, and react to bind, click, confirm and cancel.
 * The confirm listener runs onConfirm and sets confirmed before dismissing, so every other
 * dismissal reaches onDismiss with confirmed false and calls onCancelled. Attach and detach report
 * publish state true and false to PublishManager.
 */
package app.publish.edit;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.databinding.SheetItemBinding;
import app.databinding.SheetSeekBinding;
import app.publish.PublishManager;
import com.velnodor.app.publish.steps.record.SheetSource;

import java.util.List;

public abstract class SheetDialogFragment extends BottomSheetDialogFragment {
    public SheetSeekBinding binding;
    /**
     * Set only by ConfirmClickListener; onDismiss reads it to choose between confirm and cancel
     * handling.
     */
    public boolean confirmed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 (STYLE_NORMAL) with the black dialog theme; it must be set in onCreate, before
        // the dialog is built.
        setStyle(0, R.style.AppTheme_BlackDialog);
    }

    @Override
    public void onDetach() {
        // Publish state is reported true in onAttach and false here.
        PublishManager.getInstance().emitPublishState(false);
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A dismissal without a prior confirm counts as a cancel.
        if (!confirmed) {
            confirmed = false;
            onCancelled();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        PublishManager.getInstance().emitPublishState(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept because onViewCreated wires its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_seek, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping the title acts as confirm.
        binding.titleText.setOnClickListener(new ConfirmClickListener(this));
        binding.cancelText.setOnClickListener(new CancelClickListener(this));
        setupRecycler(binding.listView);
    }

    public final void setupRecycler(RecyclerView listView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Orientation 0 is horizontal.
        layoutManager.setOrientation(0);
        listView.setLayoutManager(layoutManager);
        // The adapter takes the list from getSheets once; later changes to that list need the
        // adapter to be notified.
        listView.setAdapter(new SheetAdapter(getSheets()));
        listView.addItemDecoration(new SheetSpacingDecoration());

        // 最近一次选中的位置
        if (getSelectedIndex() > 0) {
            listView.smoothScrollToPosition(getSelectedIndex());
        }
    }

    public abstract List<SheetSource> getSheets();

    public abstract void onCancelled();

    public abstract int getSelectedIndex();

    public abstract void onConfirm();

    public abstract void onItemBound(View overlay, SheetSource sleepSegment);

    public abstract void onItemClicked(View v, SheetSource sleepSegment, int position);

    public class SheetAdapter extends RecyclerView.Adapter<SheetViewHolder> {
        // 所属的弹窗,供条目点击回调使用
        final SheetDialogFragment owner = SheetDialogFragment.this;
        public List<SheetSource> sheets;

        public SheetAdapter(List<SheetSource> sheets) {
            this.sheets = sheets;
        }

        @Override
        public void onBindViewHolder(SheetViewHolder holder, int position) {
            SheetSource seekBar = sheets.get(position);
            holder.binding.setSheet(seekBar);
            // Lets the subclass style the overlay view for this item.
            onItemBound(holder.binding.overlayView, seekBar);
            // A new listener is made on each bind so it carries the current item and position.
            holder.binding.getRoot().setOnClickListener(new SheetItemClickListener(this, seekBar, position));
        }

        @Override
        public SheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SheetViewHolder(DataBindingUtil.inflate(getLayoutInflater(), R.layout.sheet_item, parent, false));
        }

        @Override
        public int getItemCount() {
            // A null list shows zero items.
            return sheets != null ? sheets.size() : 0;
        }
    }

    public static class SheetViewHolder extends RecyclerView.ViewHolder {
        public SheetItemBinding binding;

        public SheetViewHolder(SheetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
