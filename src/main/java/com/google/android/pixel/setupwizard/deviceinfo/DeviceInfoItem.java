/*
 * An expandable list row that shows a title and a summary; while expanded it holds a container
 * with a barcode image and listeners given the summary text. bindView rebuilds that container each
 * time and wires the expand button to onClick. onClick flips the expanded flag through
 * setExpanded, then updates the icon and the container visibility. generateBarcode turns a string
 * into a CODE_128 bitmap.
 */
package com.google.android.pixel.setupwizard.deviceinfo;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.setupdesign.items.ExpandableItem;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Arrays;

import unnamed.BarcodeGlobalLayoutListener;
import unnamed.BarcodeScrollListener;
import unnamed.ExpandableItemAccessibilityDelegate;
import unnamed.SummaryAccessibilityDelegate;
import unnamed.TitleAccessibilityDelegate;

public class DeviceInfoItem extends ExpandableItem {

	public boolean expandable = true;
	/** Whether the barcode listener restores the copy indicator; nothing here copies yet. */
	public boolean showCopyState;
	public boolean isCopied;

	public DeviceInfoItem(String title, String summary, boolean expanded) {
		this.title = title;
		this.summary = summary;
		// This field is the state that isExpanded() reports and setExpanded() changes.
		this.expanded = expanded;
	}

	@Override
	public final boolean isExpanded() {
		return expanded;
	}

	public boolean expanded;
	public final String title;
	public final String summary;

	@Override
	public final void bindView(View view) {
		view.setClickable(false);

		// The expand button gets the accessibility delegate and sends its clicks to onClick; rows
		// without the button only show text.
		final View expandButton = view.findViewById(2131296655);
		if (expandButton != null) {
			expandButton.setAccessibilityDelegate(new ExpandableItemAccessibilityDelegate(this));
			expandButton.setOnClickListener(this);
		}

		final String text = title;
		final TextView primaryTextView = (TextView) view.findViewById(2131296667);
		primaryTextView.setText(text);
		// Only a row whose title uses the same string resource as the activity's EID entries gets
		// the title accessibility delegate.
		if (text.equals(view.getContext().getString(2131755118))) {
			primaryTextView.setAccessibilityDelegate(new TitleAccessibilityDelegate(this));
		}

		final String friendlyText = summary;
		final TextView friendlyTextView = (TextView) view.findViewById(2131296663);
		friendlyTextView.setText(friendlyText);
		friendlyTextView.setAccessibilityDelegate(new SummaryAccessibilityDelegate(this));
		friendlyTextView.setVisibility(View.VISIBLE);

		// The separate accessibility summary stays hidden, while the summary view itself carries
		// the delegate.
		final View accessibilitySummary = view.findViewById(2131296660);
		accessibilitySummary.setVisibility(View.GONE);
		final View expandedContainer = view.findViewById(2131296657);
		final LayoutInflater inflater = LayoutInflater.from(expandedContainer.getContext());
		final ViewGroup container = (ViewGroup) expandedContainer;
		final View content = inflater.inflate(2131492910, container, false);
		// Clearing first keeps a single copy of the inflated content when the same row view is
		// bound again.
		container.removeAllViews();
		container.addView(content);

		final ImageView barcodeView = (ImageView) content.findViewById(2131296344);

		// The barcode listeners are attached only while the row is expanded, and they use the
		// summary as their data.
		if (expanded) {
			barcodeView.getViewTreeObserver().addOnGlobalLayoutListener(new BarcodeGlobalLayoutListener(this, barcodeView, friendlyText, view));
			barcodeView.getViewTreeObserver().addOnScrollChangedListener(new BarcodeScrollListener(barcodeView, friendlyText));
		}

		// updateExpandIcon then matches the icon and the container visibility to expanded.
		view.setFocusable(false);
		updateExpandIcon(view);
	}

	@Override
	public final void setExpanded(boolean expanded) {
		// Setting the same value does nothing, so notifyItemChanged(0) runs only on a real change.
		if (this.expanded == expanded) {
			return;
		}

		this.expanded = expanded;
		notifyItemChanged(0);
	}

	@Override
	public final void onClick(View view) {
		// Only clicks from the expand button toggle the state.
		int id = view.getId();
		if (id == 2131296655) {
			setExpanded(!expanded);
			updateExpandIcon(view);
		}
	}

	/**
	 * Returns without change when either the icon or the container is not found under the given
	 * view.
	 */
	private final void updateExpandIcon(View viewHolder) {
		final ImageView expandIcon = (ImageView) viewHolder.findViewById(2131296655);
		final View expandContainer = viewHolder.findViewById(2131296657);
		if (expandIcon == null || expandContainer == null) {
			return;
		}
		if (expanded) {
			expandIcon.setImageResource(2131231096);
			expandContainer.setVisibility(View.VISIBLE);
		} else {
			expandIcon.setImageResource(2131231097);
			expandContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * The data is URI-encoded and written as a CODE_128 matrix one row high, requested at widthPx.
	 * Each module column is then repeated down heightPx rows, black for set modules and white for
	 * the rest. The bitmap takes the matrix width, not widthPx. A WriterException is logged and
	 * gives null.
	 */
	public static final Bitmap generateBarcode(String data, int widthPx, int heightPx) {

		MultiFormatWriter writer = new MultiFormatWriter();
		try {
			final String contents = Uri.encode(data);
			final BitMatrix matrix = writer.encode(contents, BarcodeFormat.CODE_128, widthPx, 1);
			final Bitmap bm = Bitmap.createBitmap(matrix.getWidth(), heightPx, Bitmap.Config.RGB_565);
			for (int i = 0; i < matrix.getWidth(); ++i) {
				int[] columnPixel =  new int[heightPx];
				Arrays.fill(columnPixel, matrix.get(i, 0) ? 0xFF000000 : 0xFFFFFFFF);
				bm.setPixels(columnPixel,0,1,i,0, 1, heightPx);
			}
			return bm;
		} catch (WriterException e) {
			Log.w("DeviceInfoItem", "error generating barcode.");
		}
		return null;
	}

	@Override
	public final CharSequence getSummary() {
		return summary;
	}

	@Override
	public final CharSequence getTitle() {
		return title;
	}
}
