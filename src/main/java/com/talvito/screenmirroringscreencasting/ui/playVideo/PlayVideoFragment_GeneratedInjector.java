package com.talvito.screenmirroringscreencasting.ui.playVideo;

@SuppressWarnings({"unchecked", "cast"})
public interface PlayVideoFragment_GeneratedInjector {
  // Fills PlayVideoFragment's injected fields on an instance that already exists.
  void injectPlayVideoFragment(PlayVideoFragment playVideoFragment);
}
