INSERT INTO Departamento (numero, nome, locacao, orcamento) VALUES (1, 'PESQUISA', 'SAO PAULO', 40000);
INSERT INTO Departamento (numero, nome, locacao, orcamento) VALUES (2, 'ADMINISTRACAO', 'CURITIBA', 25000);
INSERT INTO Departamento (numero, nome, locacao, orcamento) VALUES (3, 'SEDE', 'BRASILIA', 8000);
INSERT INTO Empregado (id, departamento_numero) VALUES (2, 3);
