package com.talvito.screenmirroringscreencasting.ui.galleryview;

/**
 * The component implements this so the fragment's injected fields get filled in.
 */
public interface GalleryViewFragment_GeneratedInjector {
  void injectGalleryViewFragment(GalleryViewFragment galleryViewFragment);
}
