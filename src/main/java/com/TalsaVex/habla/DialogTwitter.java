/*
 * Shows a tweet-composing web page in a full-screen, untitled dialog with a transparent window
 * background. The constructor builds the layout, loads the page and wires a close image that
 * dismisses the dialog. It also registers a layout listener that keeps re-padding the web view's
 * container from the close button's measured height.
 */
package com.TalsaVex.habla;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

@SuppressLint("SetJavaScriptEnabled")
public class DialogTwitter extends Dialog implements View.OnClickListener{
	WebView webView ;
	ImageView cerrar;
	
	@SuppressLint("SetJavaScriptEnabled")
	public DialogTwitter(Context context) {
		super(context);
		// Must come before setContentView, because window features cannot be requested once
		// content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.twitter);	
		webView = findViewById(R.id.webView);	
		cerrar = findViewById(R.id.cerrarTwitter);
		FrameLayout contenedorTwitter = findViewById(R.id.contenedorTwitter);
		cerrar.setOnClickListener(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		String urlTwitt ="https://twitter.com/intent/tweet?text=¡¡Habla durante horas sin decir nada!! &url=https://play.google.com/store/apps/details?id=com.TalsaVex.habla";
		webView.loadUrl(urlTwitt);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				
				 // Returning false lets the WebView follow every link itself instead of handing it
				 // to another app.
				 return false; 
			}
		});
		Window ventana =getWindow();
		// MATCH_PARENT on both axes makes the dialog cover the screen, and the transparent
		// background leaves only the layout's own views visible.
		ventana.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		ventana.setBackgroundDrawableResource(android.R.color.transparent);
		
		ViewTreeObserver vistaArbol =contenedorTwitter.getViewTreeObserver(); 
		
		// The listener is not removed, so it runs on every layout pass; the button's height is
		// only known after layout, not when the constructor runs.
		vistaArbol.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				ajusteMargen();
			}
		});
	}
	
	// Pads the web view container by half the close button's height so the button overlaps its corner
	protected  void ajusteMargen() 
	{
		// For example, a 48 px button gives 24 px of padding on all four sides.
		int margen= cerrar.getHeight()/2;
		FrameLayout contenedorWebView = findViewById(R.id.contenedorWebView);
		contenedorWebView.setPadding(margen,margen,margen,margen);
	}
	@Override
	public void onClick(View v) {
		dismiss();
	}

}
