package com.talvito.screenmirroringscreencasting.ui.galleryview;

/**
 * The component implements this so the fragment's injected fields get filled in.
 */
public interface DirectoriesFragment_GeneratedInjector {
  void injectDirectoriesFragment(DirectoriesFragment directoriesFragment);
}
