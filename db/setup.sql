-- Database e utente di DraneRio sul MariaDB locale (dranerio_test per i test).
-- Le tavole le crea l'host all'avvio, dalle classi dei record.
create database if not exists dranerio;
create database if not exists dranerio_test;
create user if not exists 'dranerio'@'%' identified by 'dranerio';
grant all on dranerio.* to 'dranerio'@'%';
grant all on dranerio_test.* to 'dranerio'@'%';
