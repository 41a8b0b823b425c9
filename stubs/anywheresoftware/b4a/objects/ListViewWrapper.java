// Replaces the B4A runtime's ListViewWrapper: a list of single-line and two-line-with-bitmap rows,
// styled from its row templates; a tap raises <eventName>_itemclick(position, value), the value
// being the row's first text.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> rows = new ArrayList<Object[]>();
	private final SingleLineLayout singleLine = new SingleLineLayout();
	private final TwoLinesAndBitmapLayout twoLinesAndBitmap = new TwoLinesAndBitmapLayout();

	public static class SingleLineLayout {
		public LabelWrapper Label = new LabelWrapper();
	}

	public static class TwoLinesAndBitmapLayout {
		public LabelWrapper Label = new LabelWrapper();
		public LabelWrapper SecondLabel = new LabelWrapper();
	}

	public void Initialize(final BA ba, String eventName) {
		ListView list = new ListView(ba.context);
		innerInitialize(ba, eventName, list);
		singleLine.Label.setObject(new TextView(ba.context));
		twoLinesAndBitmap.Label.setObject(new TextView(ba.context));
		twoLinesAndBitmap.SecondLabel.setObject(new TextView(ba.context));
		list.setAdapter(new Adapter());
		final String itemClick = eventName.toLowerCase(BA.cul) + "_itemclick";
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(getObject(), itemClick, position, rows.get(position)[0]);
			}
		});
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return twoLinesAndBitmap;
	}

	public void AddSingleLine(CharSequence text) {
		rows.add(new Object[] {text});
	}

	public void AddTwoLinesAndBitmap(CharSequence text1, CharSequence text2, Bitmap bitmap) {
		rows.add(new Object[] {text1, text2, bitmap});
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
	}

	public void setPadding(int[] padding) {
		getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
	}

	/**
	 * Only the template label's text color is copied onto each row's text view. B4A's ListView
	 * also applies the template labels' text size, typeface and gravity to its rows, which this
	 * stub ignores.
	 */
	private static TextView text(ViewGroup parent, CharSequence text, LabelWrapper template) {
		TextView t = new TextView(parent.getContext());
		t.setText(text);
		t.setTextColor(template.getObject().getCurrentTextColor());
		return t;
	}

	private class Adapter extends BaseAdapter {
		@Override
		public int getCount() {
			return rows.size();
		}

		@Override
		public Object getItem(int position) {
			return rows.get(position)[0];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Object[] row = rows.get(position);
			if (row.length == 1)
				return text(parent, (CharSequence) row[0], singleLine.Label);
			LinearLayout line = new LinearLayout(parent.getContext());
			ImageView image = new ImageView(parent.getContext());
			image.setImageBitmap((Bitmap) row[2]);
			line.addView(image);
			LinearLayout texts = new LinearLayout(parent.getContext());
			texts.setOrientation(LinearLayout.VERTICAL);
			texts.addView(text(parent, (CharSequence) row[0], twoLinesAndBitmap.Label));
			texts.addView(text(parent, (CharSequence) row[1], twoLinesAndBitmap.SecondLabel));
			line.addView(texts);
			return line;
		}
	}
}
