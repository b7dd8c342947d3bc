#!/usr/bin/env bash
# Stand-in for the sound card, which these machines lack: a PulseAudio server with a null sink,
# reached by Java through ALSA's pulse plugin. Starts it unless it already runs.
# Record what is played with: parecord -d null.monitor --file-format=wav out.wav
pulseaudio --check 2>/dev/null && exit 0
exec pulseaudio --daemonize=yes --exit-idle-time=-1 -n \
	--load=module-null-sink --load=module-native-protocol-unix
