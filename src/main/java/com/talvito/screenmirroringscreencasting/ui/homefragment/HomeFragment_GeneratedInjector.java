package com.talvito.screenmirroringscreencasting.ui.homefragment;

/**
 * The component implements this so the fragment's injected fields get filled in.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
