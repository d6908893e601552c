package com.talvito.screenmirroringscreencasting.ui.mainscreen;

@SuppressWarnings({"unchecked", "cast"})
public interface MainActivity_GeneratedInjector {
  // Fills MainActivity's injected fields on an instance that already exists.
  void injectMainActivity(MainActivity mainActivity);
}
