#!/bin/sh
# Regenerates the flattened AndroidX dependency list that pom.xml carries between the
# "Flattened AndroidX closure" comment and "tests" comment. Needs python3 + mvn.
cd "$(dirname "$0")/.." && M2=${M2:-$HOME/.m2/repository} \
FORCE="androidx.lifecycle:lifecycle-runtime-compose-android:2.8.7" \
python3 tools/flatten-androidx.py \
  main:androidx.activity:activity-compose:1.9.0 \
  main:androidx.compose.runtime:runtime:1.7.6 \
  main:androidx.compose.ui:ui-android:1.7.6 \
  main:androidx.compose.foundation:foundation-android:1.7.6 \
  main:androidx.compose.material3:material3-android:1.3.1 \
  main:androidx.compose.material:material-icons-extended-android:1.7.6 \
  main:androidx.lifecycle:lifecycle-runtime-compose-android:2.8.7 \
  main:androidx.media3:media3-exoplayer:1.8.0 \
  main:androidx.media3:media3-exoplayer-hls:1.8.0 \
  main:androidx.media3:media3-ui:1.8.0 \
  main:androidx.media3:media3-datasource-okhttp:1.8.0 \
  main:androidx.credentials:credentials:1.3.0 \
  main:androidx.credentials:credentials-play-services-auth:1.3.0 \
  main:com.google.android.libraries.identity.googleid:googleid:1.1.1 \
  main:io.coil-kt:coil-compose:2.7.0 \
  test:androidx.compose.ui:ui-test-junit4-android:1.7.6 \
  test:androidx.test:monitor:1.8.0 \
  test:androidx.test.espresso:espresso-idling-resource:3.7.0 \
| grep -v -E '<artifactId>(kotlin-stdlib|kotlin-stdlib-common)</artifactId>|<groupId>junit</groupId>'
