package com.talvito.screenmirroringscreencasting.ui.castAudio;

/**
 * The component implements this so the fragment's injected fields get filled in.
 */
public interface CastAudioFragment_GeneratedInjector {
  void injectCastAudioFragment(CastAudioFragment castAudioFragment);
}
