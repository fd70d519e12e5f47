-- Observed catalogue (read-only, opened by app.iptv.CatalogRepository from the asset
-- observed_catalog.db.pack). build_observed_catalog.py turns this file into the gzip'd database
-- and observed_catalog_manifest.json. search_text and search_key hold the name folded to lower
-- case without accents, the form the LIKE patterns are built in.
CREATE TABLE records (
    id TEXT PRIMARY KEY NOT NULL,
    external_id TEXT NOT NULL,
    source_kind TEXT NOT NULL,
    entity_kind TEXT NOT NULL,
    name TEXT NOT NULL,
    alias TEXT,
    poster_url TEXT,
    year INTEGER,
    duration_seconds INTEGER,
    raw_series_number TEXT,
    parent_id TEXT,
    groups_json TEXT NOT NULL,
    raw_json TEXT NOT NULL,
    search_text TEXT NOT NULL,
    search_key TEXT NOT NULL,
    is_adult INTEGER NOT NULL DEFAULT 0,
    is_kids INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE episode_parents (episode_id TEXT NOT NULL, parent_id TEXT NOT NULL, PRIMARY KEY (episode_id, parent_id));
CREATE TABLE season_relations (parent_id TEXT NOT NULL, child_id TEXT NOT NULL, PRIMARY KEY (parent_id, child_id));
CREATE TABLE categories (id TEXT PRIMARY KEY NOT NULL, name TEXT NOT NULL, parent_id TEXT);
CREATE TABLE memberships (record_id TEXT NOT NULL, category_id TEXT NOT NULL, PRIMARY KEY (record_id, category_id));
CREATE TABLE record_groups (record_id TEXT NOT NULL, name TEXT NOT NULL, PRIMARY KEY (record_id, name));
CREATE TABLE meta (key TEXT PRIMARY KEY NOT NULL, value TEXT NOT NULL);
CREATE INDEX records_parent ON records (parent_id);
CREATE INDEX episode_parents_parent ON episode_parents (parent_id);
CREATE INDEX memberships_category ON memberships (category_id);
CREATE INDEX record_groups_name ON record_groups (name);

INSERT INTO categories VALUES ('cat:movies', 'Películas', NULL), ('cat:classics', 'Clásicos', 'cat:movies'),
    ('cat:series', 'Series', NULL), ('cat:anime', 'Anime', NULL), ('cat:kids', 'Infantil', NULL);

INSERT INTO records VALUES
('magis_observed_metadata:m1', 'm1', 'title', 'movie', 'Nosferatu', NULL, NULL, 1922, 5640, NULL, NULL, '["Clásicos"]', '{"name":"Nosferatu"}', 'nosferatu', 'nosferatu', 0, 0),
('magis_observed_metadata:m2', 'm2', 'title', 'movie', 'El maquinista de La General', 'The General', NULL, 1926, 4620, NULL, NULL, '["Clásicos","Comedia"]', '{"name":"The General"}', 'el maquinista de la general the general', 'el maquinista de la general', 0, 0),
('magis_observed_metadata:m3', 'm3', 'title', 'movie', 'La noche de los muertos vivientes', 'Night of the Living Dead', NULL, 1968, 5760, NULL, NULL, '["Terror"]', '{"name":"Night of the Living Dead"}', 'la noche de los muertos vivientes night of the living dead', 'la noche de los muertos vivientes', 0, 0),
('magis_observed_metadata:m4', 'm4', 'title', 'movie', 'Los viajes de Gulliver', 'Gulliver''s Travels', NULL, 1939, 4560, NULL, NULL, '["Animación"]', '{"name":"Gulliver''s Travels"}', 'los viajes de gulliver gulliver''s travels', 'los viajes de gulliver', 0, 1),
('magis_observed_metadata:title:s1', 's1', 'title', 'series_or_season', 'Sherlock Holmes', NULL, NULL, 1954, NULL, NULL, NULL, '["Series"]', '{"name":"Sherlock Holmes","type":"0"}', 'sherlock holmes', 'sherlock holmes', 0, 0),
('magis_observed_metadata:s1t1', 's1t1', 'title', 'series_or_season', 'Sherlock Holmes Temporada 1', NULL, NULL, 1954, NULL, '1', 'magis_observed_metadata:title:s1', '["Series"]', '{"name":"Sherlock Holmes","season":1}', 'sherlock holmes temporada 1', 'sherlock holmes temporada 1', 0, 0),
('magis_observed_metadata:e1', 'e1', 'episode', 'episode', 'El caso de la dama cautiva', NULL, NULL, 1954, 1560, '1', 'magis_observed_metadata:s1t1', '["Series"]', '{"episode":1}', 'el caso de la dama cautiva', 'el caso de la dama cautiva', 0, 0),
('magis_observed_metadata:e2', 'e2', 'episode', 'episode', 'El caso del violín perdido', NULL, NULL, 1954, 1560, '2', 'magis_observed_metadata:s1t1', '["Series"]', '{"episode":2}', 'el caso del violin perdido', 'el caso del violin perdido', 0, 0),
('magis_observed_metadata:a1', 'a1', 'title', 'series_or_season', 'Astro Boy', NULL, NULL, 1963, NULL, NULL, NULL, '["Anime"]', '{"name":"Astro Boy"}', 'astro boy', 'astro boy', 0, 1),
('magis_observed_metadata:x1', 'x1', 'title', 'movie', 'Sin clasificar', NULL, NULL, 2001, NULL, NULL, NULL, '[]', '{"janImportedUnclassified":true}', 'sin clasificar', 'sin clasificar', 0, 0),
('magis_observed_metadata:ad1', 'ad1', 'title', 'movie', 'Solo adultos', NULL, NULL, 2001, NULL, NULL, NULL, '["Adultos"]', '{"name":"Solo adultos"}', 'solo adultos', 'solo adultos', 1, 0),
('magis_observed_metadata:channel:c42', 'c42', 'channel', 'channel', 'Canal 42', NULL, NULL, NULL, NULL, NULL, NULL, '["TV"]', '{"channelCode":"c42"}', 'canal 42', 'canal 42', 0, 0);

INSERT INTO season_relations VALUES ('magis_observed_metadata:title:s1', 'magis_observed_metadata:s1t1');
INSERT INTO episode_parents VALUES ('magis_observed_metadata:e1', 'magis_observed_metadata:s1t1'), ('magis_observed_metadata:e2', 'magis_observed_metadata:s1t1'),
    ('magis_observed_metadata:e1', 'magis_observed_metadata:title:s1'), ('magis_observed_metadata:e2', 'magis_observed_metadata:title:s1');
INSERT INTO memberships VALUES ('magis_observed_metadata:m1', 'cat:classics'), ('magis_observed_metadata:m2', 'cat:classics'),
    ('magis_observed_metadata:m3', 'cat:movies'), ('magis_observed_metadata:m4', 'cat:kids'), ('magis_observed_metadata:title:s1', 'cat:series'),
    ('magis_observed_metadata:a1', 'cat:anime'), ('magis_observed_metadata:a1', 'cat:kids');
INSERT INTO record_groups VALUES ('magis_observed_metadata:m1', 'Clásicos'), ('magis_observed_metadata:m2', 'Clásicos'), ('magis_observed_metadata:m2', 'Comedia'),
    ('magis_observed_metadata:m3', 'Terror'), ('magis_observed_metadata:m4', 'Animación'), ('magis_observed_metadata:title:s1', 'Series'),
    ('magis_observed_metadata:s1t1', 'Series'), ('magis_observed_metadata:e1', 'Series'), ('magis_observed_metadata:e2', 'Series'),
    ('magis_observed_metadata:a1', 'Anime'), ('magis_observed_metadata:ad1', 'Adultos');
