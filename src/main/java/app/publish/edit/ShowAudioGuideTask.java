package app.publish.edit;

import android.app.Activity;

import pk.oblenex.CoverViewFactory;

public class ShowAudioGuideTask implements Runnable {
  public final RecordToolbar owner;
  public final Activity activity;

  public ShowAudioGuideTask(RecordToolbar owner, Activity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void run() {
    // Builds a guide anchored to the audio button, and stores the built result on the toolbar
    // before the film calls run.
    Fe.j_2 builder = new Fe.j_2();
    builder.a(RecordToolbar.getBinding(owner).audioButton);
    builder.a(0);
    builder.b(2131099818);
    builder.c(1);
    builder.b(true);
    builder.a(false);
    builder.a(new AudioGuideDismissListener(this));
    builder.a(new CoverViewFactory());
    RecordToolbar.setDeleteDialog(owner, builder.a());
    RecordToolbar.getSelectedFilm(owner).a(true);
    RecordToolbar.getSelectedFilm(owner).b(activity);
  }
}
