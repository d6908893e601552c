package com.talvito.screenmirroringscreencasting.ui.screen_mirroring;

@SuppressWarnings({"unchecked", "cast"})
public interface ScreenMirroringFragment_GeneratedInjector {
  // Fills ScreenMirroringFragment's injected fields on an instance that already exists.
  void injectScreenMirroringFragment(ScreenMirroringFragment screenMirroringFragment);
}
