#!/usr/bin/env bash
# Starts the program: the stand-in server and MainActivity under Robolectric (src/test/java/app/example/AppHost.kt).
# Keys come from standard input; what the screen shows is printed after each.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test >/dev/null </dev/null
PORT=18089
exec java -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native \
  -Dstub.port=$PORT -Diptv.api.url=http://127.0.0.1:$PORT/iptv/ -Diptv.vod.url=http://127.0.0.1:$PORT/vod/ \
  -Diptv.access.url=http://127.0.0.1:$PORT/vod/ -Diptv.tmdb.url=http://127.0.0.1:$PORT/tmdb/ \
  -Diptv.update.url=http://127.0.0.1:$PORT/update/update.json -Dtmdb.api.key=stand-in-key \
  -Diptv.menu.url=http://127.0.0.1:$PORT/live/vod.media.example/dev/home.mp4/playlist.m3u8 \
  -cp "target/test-config:target/test-aars/monitor/classes.jar:target/test-aars/espresso-idling-resource/classes.jar:target/test-classes:target/classes:$(cat target/classpath.txt)" \
  app.example.AppHost
