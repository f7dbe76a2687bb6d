/*
 * Holds a grid cell's icon and title views so that reused cells skip findViewById.
 */
package com.peldevo.italianproverbs;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	ImageView icon;
	TextView  title;
}
