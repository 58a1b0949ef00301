-- Stand-in for the TMS system's user table on SQL Server, which this program only reads.
CREATE SCHEMA IF NOT EXISTS dbo;
CREATE TABLE IF NOT EXISTS dbo.MST_USER (USER_ID VARCHAR(50));
