// Stand-in for setupdesign's GlifRecyclerLayout (library not served here; its RecyclerView is an
// androidx library, not served either): the page lists, with framework views, the items of the
// item hierarchy that its android:entries XML declares; its ColorMixin colours the rows' text.
package com.google.android.setupdesign;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.ColorMixin;
import unnamed.ItemListAdapter;

public class GlifRecyclerLayout extends GlifLayout {
  private final ItemListAdapter adapter;
  private final ColorMixin colorMixin;
  private final LinearLayout list;

  public GlifRecyclerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    list = new LinearLayout(context);
    list.setOrientation(VERTICAL);
    TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.entries});
    adapter = new ItemListAdapter(inflateEntries(context, a.getResourceId(0, 0)), list);
    a.recycle();
    colorMixin = new ColorMixin(list);
  }

  /** The list follows the layout's own children: its heading comes first. */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    addView(list);
  }

  @Override
  public <M> M getMixin(Class<M> cls) {
    return cls == ColorMixin.class ? cls.cast(colorMixin) : super.getMixin(cls);
  }

  /** The list's adapter. */
  public ItemListAdapter E() {
    return adapter;
  }

  /**
   * Each ItemGroup element of the XML becomes a group, nested as written, with its android:id; each
   * Item element an item of the group it stands in.
   */
  private static ItemGroup inflateEntries(Context context, int xmlRes) {
    ItemGroup root = new ItemGroup(View.NO_ID);
    if (xmlRes == 0) {
      return root;
    }
    Deque<ItemGroup> open = new ArrayDeque<>();
    try (XmlResourceParser parser = context.getResources().getXml(xmlRes)) {
      for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
        if (type == XmlPullParser.START_TAG && "Item".equals(parser.getName())) {
          open.peek().b(new Item(context, Xml.asAttributeSet(parser)));
        } else if (type == XmlPullParser.START_TAG) {
          ItemGroup group = new ItemGroup(parser.getAttributeResourceValue(
              "http://schemas.android.com/apk/res/android", "id", View.NO_ID));
          if (open.isEmpty()) {
            root = group;
          } else {
            open.peek().b(group);
          }
          open.push(group);
        } else if (type == XmlPullParser.END_TAG && !"Item".equals(parser.getName())) {
          open.pop();
        }
      }
    } catch (XmlPullParserException | IOException e) {
      throw new IllegalStateException("Bad item hierarchy", e);
    }
    return root;
  }
}
