/*
 * Shows a pager of full-screen images read from one asset folder, named by the Folder intent
 * extra, and opens on the page given by the position extra. onCreate lists the folder's file names
 * once into a static array, and the inner adapter reads that array for its page count and for each
 * page's file. The step label and the previous and next buttons all work from the pager's current
 * item. A banner ad is requested when the screen is created.
 */
package com.zendator.draw.subwaysurf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Zendator_Detail extends Activity {

	Zendator_View mViewPager;
	Zendator_Touch img;
	static Dialog d;
	int pos;
	private int currentPosition = 0;
	/**
	 * Static, so it is shared by every instance; it is set from the listing length after the
	 * adapter is attached, and the step label reads it.
	 */
	private static int TOTAL_IMAGES;
	Button btnback, btnnext;
	/**
	 * Static and overwritten on each onCreate; the adapter reads it for the page count and the
	 * file names.
	 */
	private static String[] arrImagesStrings;
	TextView txtstep,tv;
	StringBuilder sb;
	String Foldername;
	private AdView adView;
	private AdRequest adRequest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		
        adView = (AdView)this.findViewById(R.id.adView);
	    adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    adView.setAdListener(new AdListener(){
	    	@Override
		    public void onAdLoaded() {
                super.onAdLoaded();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
	    });
		
		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator).append(getString(R.string.app_name));

		mViewPager = (Zendator_View) findViewById(R.id.view_pager);
		btnback = (Button) findViewById(R.id.prev_image);
		btnnext = (Button) findViewById(R.id.next_image);
		txtstep = (TextView) findViewById(R.id.textView_stepsize);
		
		Intent i = getIntent();
		// Defaults to page 0 when the caller sets no position extra.
		pos = i.getIntExtra("position", 0);
		Foldername = i.getStringExtra("Folder");
		// Must be assigned before setAdapter, because the adapter's getCount reads
		// arrImagesStrings.length.
		arrImagesStrings = listAssetFiles(Foldername);
		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);
		TOTAL_IMAGES = arrImagesStrings.length;
		
		Picasso.with(getApplicationContext()).load(Uri.parse("file:///android_asset/"+Foldername+"/"+mViewPager));
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

	        @Override
	        public void onPageSelected(int position) {
	            
	        	// The label is one-based: page index 2 of 10 images reads Step:3/10.
	        	txtstep.setText("Step:"+String.valueOf(position+1)+"/" + TOTAL_IMAGES);
	        }

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
	    });

		// Set here once because the listener fires only on later page changes.
		txtstep.setText("Step:"+String.valueOf(mViewPager.getCurrentItem()+1)+"/" + TOTAL_IMAGES);
		btnback.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition - 1;

				// On the first page, 0 - 1 gives -1, so the pager stays on page 0.
				if (positionToMoveTo < 0) {
					positionToMoveTo = currentPosition;
				}
				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});
		btnnext.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition + 1;
				if (currentPosition == TOTAL_IMAGES)
					positionToMoveTo = TOTAL_IMAGES;
				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});
		
	}

	/**
	 * Returns the names under the given asset path, or null when the listing is empty or throws
	 * IOException.
	 */
	private String[] listAssetFiles(String path) {

		String[] list;
		try {
			list = getAssets().list(path);
			if (list.length > 0) {
				System.out.println(list.length);
				return list;
			}
		} catch (IOException e) {
		}
		return null;
	}
	
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * Builds each page as a new Zendator_Touch from the asset Foldername/fileName; pages are
	 * matched to views by identity.
	 */
	public class TouchImageAdapter extends PagerAdapter { 

		@Override
		public int getCount() {
			return arrImagesStrings.length;
		}
		

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			// img holds only the most recently created page, which can be an off-screen neighbour
			// the pager built ahead of time.
			img = new Zendator_Touch(container.getContext());
			
			InputStream ims = null;
			try {
				ims = getAssets().open(Foldername+"/" + arrImagesStrings[position]);
			} catch (IOException e) {
				e.printStackTrace();
			}
			Drawable d = Drawable.createFromStream(ims, null);
			try {
				if (ims != null) ims.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			img.setImageDrawable(d);
			
			container.addView(img, ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT);

			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view that instantiateItem returned for this page.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}
}
