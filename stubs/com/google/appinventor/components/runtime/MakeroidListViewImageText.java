// Stand-in for the list view component with an image and two texts a row.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MakeroidListViewImageText implements Component {
  private final Form form;
  private final LinearLayout list;
  private final List<TextView> titles = new ArrayList<>();
  private final List<TextView> subtitles = new ArrayList<>();
  private boolean titleBold;
  private int titleTypeface;
  private int subtitleTypeface;
  private int itemSize;

  public MakeroidListViewImageText(Form form) {
    this.form = form;
    list = new LinearLayout(form);
    list.setOrientation(LinearLayout.VERTICAL);
    form.$add(list);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** Appends a row: the image, read from the app's assets, beside the title over the subtitle. */
  public void AddItem(String image, String title, String subtitle) {
    ImageView picture = new ImageView(form);
    try (InputStream in = form.getAssets().open(image)) {
      picture.setImageBitmap(BitmapFactory.decodeStream(in));
    } catch (IOException e) {
      throw new YailRuntimeError("Cannot read the image " + image + ": " + e.getMessage(), "List View AddItem");
    }
    picture.setContentDescription(image);
    TextView titleView = new TextView(form);
    titleView.setText(title);
    TextView subtitleView = new TextView(form);
    subtitleView.setText(subtitle);
    LinearLayout texts = new LinearLayout(form);
    texts.setOrientation(LinearLayout.VERTICAL);
    texts.addView(titleView);
    texts.addView(subtitleView);
    LinearLayout row = new LinearLayout(form);
    row.addView(picture);
    row.addView(texts);
    list.addView(row);
    titles.add(titleView);
    subtitles.add(subtitleView);
    style();
  }

  public void TitleBold(boolean bold) {
    titleBold = bold;
    style();
  }

  public void TitleFontTypeface(int typeface) {
    titleTypeface = typeface;
    style();
  }

  public void SubtitleFontTypeface(int typeface) {
    subtitleTypeface = typeface;
    style();
  }

  public void ItemSize(int size) {
    itemSize = size;
  }

  public int ItemSize() {
    return itemSize;
  }

  private void style() {
    for (TextView title : titles) {
      title.setTypeface(Form.typeface(titleTypeface), titleBold ? Typeface.BOLD : Typeface.NORMAL);
    }
    for (TextView subtitle : subtitles) {
      subtitle.setTypeface(Form.typeface(subtitleTypeface));
    }
  }
}
