package com.talvito.screenmirroringscreencasting.ui.viewimage;

@SuppressWarnings({"unchecked", "cast"})
public interface ViewImageFragment_GeneratedInjector {
  // Fills ViewImageFragment's injected fields on an instance that already exists.
  void injectViewImageFragment(ViewImageFragment viewImageFragment);
}
