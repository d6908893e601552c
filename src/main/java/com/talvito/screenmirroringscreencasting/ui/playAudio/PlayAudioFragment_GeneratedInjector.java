package com.talvito.screenmirroringscreencasting.ui.playAudio;

@SuppressWarnings({"unchecked", "cast"})
public interface PlayAudioFragment_GeneratedInjector {
  // Fills PlayAudioFragment's injected fields on an instance that already exists.
  void injectPlayAudioFragment(PlayAudioFragment playAudioFragment);
}
