// Stand-in for Google Mobile Ads' banner view, an ad service that is not rebuilt: a type only.
package com.google.android.gms.ads;

/**
 * Extends nothing here; Google's AdView is a ViewGroup that loads and shows banners.
 */
public class AdView {
}
