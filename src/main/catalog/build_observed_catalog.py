#!/usr/bin/env python3
"""Builds src/main/assets/observed_catalog.db.pack (gzip'd SQLite, user_version 1) and
observed_catalog_manifest.json from observed_catalog.sql. Run from the repository root."""
import gzip, hashlib, json, os, sqlite3, tempfile

here = os.path.dirname(os.path.abspath(__file__))
assets = os.path.join(here, '..', 'assets')
sql = open(os.path.join(here, 'observed_catalog.sql'), encoding='utf-8').read()
dataset = hashlib.sha256(sql.encode('utf-8')).hexdigest()
path = os.path.join(tempfile.mkdtemp(), 'observed_catalog.db')
db = sqlite3.connect(path)
db.executescript(sql)
db.execute('INSERT INTO meta VALUES (?, ?), (?, ?)', ('schema_version', '1', 'dataset_sha256', dataset))
db.execute('PRAGMA user_version = 1')
db.commit()
db.execute('VACUUM')
db.close()
data = open(path, 'rb').read()
with open(os.path.join(assets, 'observed_catalog.db.pack'), 'wb') as out:
    out.write(gzip.compress(data, mtime=0))
manifest = {'schemaVersion': 1, 'assetFilename': 'observed_catalog.db.pack', 'databaseBytes': len(data),
            'databaseSha256': hashlib.sha256(data).hexdigest(), 'datasetSha256': dataset}
with open(os.path.join(assets, 'observed_catalog_manifest.json'), 'w') as out:
    json.dump(manifest, out, indent=2)
    out.write('\n')
